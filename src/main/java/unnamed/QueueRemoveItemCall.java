/*
 * Removes one item by id. Under the monitor of RemoteMediaClient.c(client) it sends a one-element
 * id array and the custom JSON through zza on RemoteMediaClient.d(client). When
 * RemoteMediaClient.a returns -1 for the id, it finishes with status 0 and sends nothing. An
 * IOException from the send becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class QueueRemoveItemCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final int itemId;
    final JSONObject customData;

    public QueueRemoveItemCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, int id, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        itemId = id;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            // Item not in the queue: nothing to remove
            if (RemoteMediaClient.a(client, itemId) == -1)
            {
                zzc(zzc(new Status(0)));
            }
            else
            {
                try
                {
                    // Uses the same array-and-JSON zza overload as the multi-item removal and
                    // wraps the single id in an array to fit it.
                    RemoteMediaClient.d(client).zza(g, new int[] {
                        itemId
                    }, customData);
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
