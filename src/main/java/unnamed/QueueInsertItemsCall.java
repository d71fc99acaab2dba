/*
 * Sends an array of queue items with a start index, a current item index, a play position and
 * custom JSON through the six-argument zza on RemoteMediaClient.d(client). Unlike the
 * single-insert and append calls, the caller supplies every numeric argument. The send holds the
 * monitor of RemoteMediaClient.c(client), and an IOException is reported as a status 2100 result.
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

public class QueueInsertItemsCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final MediaQueueItem items[];
    final int startIndex;
    /**
     * Passed straight through as the fourth argument of zza, with no check against the length of
     * the items array.
     */
    final int currentItemIndex;
    final long playPosition;
    final JSONObject customData;

    public QueueInsertItemsCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, MediaQueueItem queueItems[], int start, int current, long position, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        items = queueItems;
        startIndex = start;
        currentItemIndex = current;
        playPosition = position;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, items, startIndex, currentItemIndex, playPosition, customData);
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
