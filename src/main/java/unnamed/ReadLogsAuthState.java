package unnamed;

/** Whether READ_LOGS is granted to the app: Authorized or Unauthorized. */
public interface ReadLogsAuthState {
}
