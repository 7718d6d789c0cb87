package n0;

/** Stand-in for Compose's Applier (type only: the code tests the composer's applier against it). */
public interface d_2 {
}
