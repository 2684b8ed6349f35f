package unnamed;

public abstract class AbstractSyncTask extends BaseTask {

    public hf4 listener = null;
}
