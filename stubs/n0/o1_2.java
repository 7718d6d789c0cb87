package n0;

/** Stand-in for Compose's ScopeUpdateScope: takes the lambda that re-runs a composable. */
public interface o1_2 {

    void a(kotlin.jvm.functions.Function2<?, ?, ?> block);
}
