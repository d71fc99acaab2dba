/*
 * Forwards replies for a request to the wrapped call. zza delivers a result built from the reply's
 * status code and JSON, and zzaa delivers a status 2103 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zzp;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

public class ResultCallbackAdapter
    implements zzp
{

    final RemoteMediaClient.b callback;

    public ResultCallbackAdapter(RemoteMediaClient.b call)
    {
        callback = call;
    }

    @Override
    public void zza(long requestId, int statusCode, Object result)
    {
        // Any result that is not a JSONObject, including null, is passed on as null custom data.
        JSONObject jsonobject = result instanceof JSONObject ? (JSONObject) result : null;
        callback.zzc(new RemoteMediaClient.c(new Status(statusCode), jsonobject));
    }

    @Override
    public void zzaa(long requestId)
    {
        callback.zzc(callback.zzc(new Status(2103)));
    }
}
