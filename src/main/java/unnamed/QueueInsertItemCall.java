/*
 * Wraps a single queue item in a one-element array and sends it through the same array-taking zza
 * overload the append call uses, together with the start index, play position and custom JSON. The
 * send runs under the monitor of RemoteMediaClient.c(client), and an IOException becomes a status
 * 2100 result.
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

public class QueueInsertItemCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final MediaQueueItem item;
    final int startIndex;
    final long playPosition;
    final JSONObject customData;

    public QueueInsertItemCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, MediaQueueItem mediaqueueitem, int start, long position, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        item = mediaqueueitem;
        startIndex = start;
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
                // Compared with the append call, the last three numeric arguments are 0, 0 and
                // playPosition instead of 0, -1 and -1L.
                RemoteMediaClient.d(client).zza(g, new MediaQueueItem[] {
                    item
                }, startIndex, 0, 0, playPosition, customData);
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
