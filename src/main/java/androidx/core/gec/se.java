/*
 * An empty subclass of s, so it behaves exactly like s.
 */
package androidx.core.gec;

public class se extends s {
}
