package unnamed;

import android.app.Service;

public abstract class AppService extends Service {
    public AppService() {
        super();
    }

}
