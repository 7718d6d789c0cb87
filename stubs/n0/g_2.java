package n0;

import composition.GroupComposer;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Stand-in for Compose's Composer (Compose is a renderer and is not rebuilt here), serving the
 * Compose code of app/calendar/weekday and, as GroupComposer, app/util. It keeps the groups the code
 * opens and closes (an end without its start, or of another kind, throws) and records what the
 * composables draw. Every composition is a first one: it inserts, never skips.
 */
public class g_2 implements GroupComposer {

    /** One thing drawn: a text, an icon (its name) or a layout's background, with its ARGB colour, sp size and modifier parts. */
    public record Drawn(String kind, String text, int color, float size, List<String> modifier) {

        @Override
        public String toString() {
            return kind + (text == null ? "" : " \"" + text + "\"") + (color == 0 ? "" : String.format(" #%08x", color))
                    + (size > 0 ? " " + size + "sp" : "") + (modifier.isEmpty() ? "" : " " + modifier);
        }
    }

    public final List<Drawn> drawn = new ArrayList<>();
    /** The restart lambdas handed to the scopes that A() returns. */
    public final List<kotlin.jvm.functions.Function2<?, ?, ?>> restarts = new ArrayList<>();
    private final Deque<String> groups = new ArrayDeque<>();
    private final d_2 applier = new d_2() {
    };

    /** Records a drawing; colour and size are Compose-packed (Color, TextUnit). */
    public void draw(String kind, String text, long color, long size, y0.g_2 modifier) {
        drawn.add(new Drawn(kind, text, (int) (color >>> 32), Float.intBitsToFloat((int) size), modifier.p));
    }

    /** Throws unless every group opened so far has been closed. */
    public void checkBalanced() {
        if (!groups.isEmpty()) {
            throw new IllegalStateException("groups left open: " + groups);
        }
    }

    private void close(char kind) {
        String group = groups.poll();
        if (group == null || group.charAt(0) != kind) {
            throw new IllegalStateException("end of a " + kind + " group, but the open one is " + group);
        }
    }

    // startRestartGroup
    public g_2 q(int key) {
        groups.push("q" + key);
        return this;
    }

    // endRestartGroup
    public o1_2 A() {
        close('q');
        // Always hands back a scope that keeps the restart lambda, whereas Compose returns null
        // when the group read no state.
        return restarts::add;
    }

    // startReplaceableGroup
    public void e(int key) {
        groups.push("e" + key);
    }

    // endReplaceableGroup
    public void M() {
        close('e');
    }

    @Override
    public void startGroup(int key) {
        e(key);
    }

    @Override
    public void endGroup() {
        M();
    }

    // startReusableNode
    public void t() {
        groups.push("n");
    }

    // endNode
    public void N() {
        close('n');
    }

    // consume
    public <T> T v(a1_2<T> local) {
        return local.d;
    }

    // getApplier
    public Object y() {
        return applier;
    }

    // getInserting
    public boolean n() {
        // Always true, so code that asks takes its node-creating path every time; Compose is
        // inserting only on a group's first composition.
        return true;
    }

    // createNode
    public void s(kotlin.jvm.functions.Function0<?> factory) {
        // The created node is discarded, whereas Compose inserts it into the tree through the
        // applier.
        factory.invoke();
    }

    // useNode, disableReusing, enableReusing: nothing to keep
    public void G() {
    }

    public void w() {
    }

    public void h() {
    }

    // changed
    public boolean c(boolean value) {
        // Reports every value as changed, whereas Compose compares it with the value stored at the
        // last composition.
        return true;
    }

    // getSkipping
    public boolean u() {
        // Never skipping, whereas Compose skips a group whose inputs are unchanged.
        return false;
    }

    // skipToGroupEnd
    public void C() {
    }
}
