/*
 * Static wrappers that construct camera2 OutputConfiguration and SessionConfiguration objects and
 * pass single calls on to PictureInPictureUiState and JobInfo.Builder.
 */
package unnamed;

import android.app.PictureInPictureUiState;
import android.app.job.JobInfo;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.util.Size;

import java.util.List;

public abstract class Camera2Builders
{

    /**
     * CameraUtils.createOutputConfiguration calls this for IMAGE_FORMAT outputs, and only on API
     * 35 and above, after checking that format and size are non-null.
     */
    public static OutputConfiguration createOutputConfig(int format, Size size)
    {
        return new OutputConfiguration(format, size);
    }

    public static SessionConfiguration createSessionConfig(int sessionType, List outputs)
    {
        return new SessionConfiguration(sessionType, outputs);
    }

    public static void checkPipTransition(PictureInPictureUiState state)
    {
        // The returned flag is discarded, so the only visible effect is the platform call itself.
        state.isTransitioningToPip();
    }

    public static void setJobTraceTag(JobInfo.Builder builder, String tag)
    {
        builder.setTraceTag(tag);
    }
}
