/*
 * Sends an item id and position through the seven-argument zza on RemoteMediaClient.d(client),
 * under the monitor of RemoteMediaClient.c(client). When RemoteMediaClient.a returns -1 for the
 * id, it finishes with status 0 and sends nothing. An IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class SeekToQueueItemCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final int itemId;
    final long position;
    final JSONObject customData;

    public SeekToQueueItemCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, int id, long seekPosition, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        itemId = id;
        position = seekPosition;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            if (RemoteMediaClient.a(client, itemId) == -1)
            {
                zzc(zzc(new Status(0)));
            }
            else
            {
                try
                {
                    // Same overload as the jump and load calls, but the id and position fill the
                    // first two data slots and both the items slot and the boxed-id slot are null.
                    RemoteMediaClient.d(client).zza(g, itemId, position, null, 0, null, customData);
                }
                catch (IOException ioexception)
                {
                    zzc(zzc(new Status(2100)));
                }
            }
        }
    }

    @Override
    protected void zza(Api.zzb apiClient)
    {
        a((zze) apiClient);
    }
}
