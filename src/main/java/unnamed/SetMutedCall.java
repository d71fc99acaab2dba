/*
 * Sends the mute flag and custom JSON through zza on RemoteMediaClient.d(client) while holding the
 * monitor of RemoteMediaClient.c(client). An IOException or an IllegalStateException from the send
 * becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class SetMutedCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final boolean muted;
    final JSONObject customData;

    public SetMutedCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, boolean mute, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        muted = mute;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, muted, customData);
                return;
            }
            catch (IllegalStateException | IOException exception)
            {
                // Because IllegalStateException is caught too, that exception type is reported
                // through the result instead of escaping a, while any other runtime exception
                // still propagates.
                zzc(zzc(new Status(2100)));
            }
        }
    }

    @Override
    protected void zza(Api.zzb apiClient)
    {
        a((zze) apiClient);
    }
}
