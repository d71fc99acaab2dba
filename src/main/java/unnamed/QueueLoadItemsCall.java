/*
 * Sends the stored queue items and custom JSON through the seven-argument zza on
 * RemoteMediaClient.d(client), the same overload the jump call uses, while holding the monitor of
 * RemoteMediaClient.c(client). An IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class QueueLoadItemsCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final MediaQueueItem items[];
    final JSONObject customData;

    public QueueLoadItemsCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, MediaQueueItem queueItems[], JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        items = queueItems;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                // Here the items array fills the fourth slot and the sixth slot is null, the
                // reverse of the jump call, which passes null items and a boxed item id.
                RemoteMediaClient.d(client).zza(g, 0, -1L, items, 0, null, customData);
            }
            catch (IOException ioexception)
            {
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
