/*
 * Declares an empty package-private class f with no members.
 */
package kotlin.i;

class f {
}
