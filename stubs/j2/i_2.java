package j2;

/** Stand-in for Compose's LayoutDirection (type only). */
public interface i_2 {
}
