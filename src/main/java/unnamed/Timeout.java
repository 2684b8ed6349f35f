/*
 * Contract for a timeout source that also turns a CallChain into a RetryDecision. defaultTimeout
 * holds a shared TimeoutValue built from 6000L.
 */
package unnamed;

public interface Timeout {

  TimeoutValue defaultTimeout = new TimeoutValue(6000L, (byte) 0);
  boolean initialized = initialize();

  static boolean initialize() {
    new TimeoutValue(6000L, (byte) 1);
    return true;
  }

  long getTimeout();
  
  RetryDecision createCall(CallChain chain);
  
}
