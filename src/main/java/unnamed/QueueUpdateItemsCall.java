/*
 * Sends an array of item ids with an insert-before item id and custom JSON through the
 * four-argument zza on RemoteMediaClient.d(client), the same overload the move call ends with,
 * under the monitor of RemoteMediaClient.c(client). An IOException becomes a status 2100 result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

public class QueueUpdateItemsCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final int itemIds[];
    /**
     * Taken as an item id rather than an index, and sent without the index-to-id lookup that the
     * move call performs.
     */
    final int insertBefore;
    final JSONObject customData;

    public QueueUpdateItemsCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, int ids[], int beforeItemId, JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        itemIds = ids;
        insertBefore = beforeItemId;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                RemoteMediaClient.d(client).zza(g, itemIds, insertBefore, customData);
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
