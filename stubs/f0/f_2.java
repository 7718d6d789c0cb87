package f0;

/** Stand-in for Compose's RoundedCornerShape, the one shape type the code uses (type only). */
public class f_2 {
}
