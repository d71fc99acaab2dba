/*
 * Sends the stored queue items, start index and custom JSON in one zza call on
 * RemoteMediaClient.d(client), while holding the monitor of RemoteMediaClient.c(client). An
 * IOException from that send is reported as a status 2100 result.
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

public class QueueAppendItemsCall extends RemoteMediaClient.b
{
    final RemoteMediaClient client;
    final MediaQueueItem items[];
    final int startIndex;
    final JSONObject customData;

    public QueueAppendItemsCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, MediaQueueItem queueItems[], int start, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        items = queueItems;
        startIndex = start;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                // The fixed 0, -1 and -1L follow startIndex in the argument list, so only items,
                // startIndex and customData vary from one instance to the next.
                RemoteMediaClient.d(client).zza(g, items, startIndex, 0, -1, -1L, customData);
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
