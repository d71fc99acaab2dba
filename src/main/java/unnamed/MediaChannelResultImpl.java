/*
 * Pairs a Status with the call that produced it and exposes that status through getStatus.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public class MediaChannelResultImpl
    implements RemoteMediaClient.MediaChannelResult
{

    final RemoteMediaClient.b owner;
    final Status status;

    public MediaChannelResultImpl(RemoteMediaClient.b call, Status status)
    {
        owner = call;
        this.status = status;
    }

    @Override
    public JSONObject getCustomData()
    {
        // This result keeps no custom data, so callers receive null here.
        return null;
    }

    @Override
    public Status getStatus()
    {
        return status;
    }
}
