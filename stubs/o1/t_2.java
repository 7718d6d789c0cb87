package o1;

/** Stand-in for Compose's MeasurePolicy (type only: the stand-in measures nothing). */
public interface t_2 {
}
