package h1;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Compose's PathBuilder: the path is not drawn, so its steps are not kept. */
public class e_2 {

    /**
     * Stays empty because no method here adds to it, whereas Compose's PathBuilder collects one
     * node per call.
     */
    public final List<Object> a = new ArrayList<>();

    public e_2(int defaults) {
    }

    public void h(float x, float y) {
    }

    public void g(float dx, float dy) {
    }

    public void f(float x, float y) {
    }

    public void b(float x1, float y1, float x2, float y2, float x3, float y3) {
    }

    public void c(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
    }

    public void d(float x) {
    }

    public void e(float dx) {
    }

    public void k(float y) {
    }

    public void l(float dy) {
    }

    public void a() {
    }
}
