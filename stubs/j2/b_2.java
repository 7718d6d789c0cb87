package j2;

/** Stand-in for Compose's Density (type only). */
public interface b_2 {
}
