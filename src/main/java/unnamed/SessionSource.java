/*
 * A scope owner that can also return its current Selection2 session.
 */
package unnamed;

public interface SessionSource extends ScopeOwner {
   Selection2 getSession();
}
