package unnamed;

/**
 * A unit of work that is run on request ({@link CompositeTask} runs two in turn).
 */
public abstract class BaseTask {
    public abstract void run();
}
