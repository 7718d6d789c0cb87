/*
 * A plain holder with two public, mutable string fields and no checks.
 */
package birthday;

/** A stored birthday: the birth date as yyyyMMdd and whose it is. */
public class Birthday {

    public String date;
    public String content;
}
