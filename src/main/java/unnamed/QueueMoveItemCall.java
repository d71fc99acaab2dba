/*
 * Moves one item, given by id, to a new index. Under the monitor of RemoteMediaClient.c(client) it
 * reads the value RemoteMediaClient.a returns for the id. It answers without sending when that
 * value is -1 or equals newIndex, and with status 2001 when newIndex is negative. Otherwise it
 * maps the target index to the id of the item to insert before and sends that through zza, turning
 * an IOException into status 2100.
 */
package unnamed;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.util.Locale;

import org.json.JSONObject;

public class QueueMoveItemCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final int itemId;
    final int newIndex;
    final JSONObject customData;

    public QueueMoveItemCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, int id, int targetIndex, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        itemId = id;
        newIndex = targetIndex;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        int defaultItemId = 0;
        synchronized (RemoteMediaClient.c(client))
        {
            int currentIndex = RemoteMediaClient.a(client, itemId);
            // A -1 ends the call before newIndex is checked, so an id giving -1 with a negative
            // newIndex still gets status 0, not 2001.
            if (currentIndex == -1)
            {
                zzc(zzc(new Status(0)));
            }
            else if (newIndex < 0)
            {
                zzc(zzc(new Status(2001, String.format(Locale.ROOT, "Invalid request: Invalid newIndex %d.", newIndex))));
            }
            else if (currentIndex == newIndex)
            {
                zzc(zzc(new Status(0)));
            }
            else
            {
                // When moving forward, the item is inserted before the one following the target slot
                int lookupIndex;
                // Example: an item at 2 moved to 4 looks up index 5, while an item at 4 moved to 1
                // looks up index 1 unchanged.
                if (newIndex > currentIndex)
                    lookupIndex = newIndex + 1;
                else
                    lookupIndex = newIndex;
                MediaQueueItem queueItem = client.getMediaStatus().getQueueItem(lookupIndex);
                // When getQueueItem returns null for lookupIndex, as in the 2-to-4 example on a
                // five-item queue, defaultItemId 0 is sent as the insert-before id.
                int insertBeforeItemId = queueItem != null ? queueItem.getItemId() : defaultItemId;
                try
                {
                    RemoteMediaClient.d(client).zza(g, new int[] {
                        itemId
                    }, insertBeforeItemId, customData);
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
