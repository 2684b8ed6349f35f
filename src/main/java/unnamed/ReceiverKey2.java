package unnamed;

/** The key that the kind-23 holder keeps beside its container. */
public class ReceiverKey2 {
}
