/*
 * Sends the caller's id array and custom JSON through zza on RemoteMediaClient.d(client) while
 * holding the monitor of RemoteMediaClient.c(client), and reports an IOException as a status 2100
 * result.
 */
package unnamed;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.cast.internal.zze;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.io.IOException;

import org.json.JSONObject;

/**
 * Removes several items in one request. itemIds holds the int ids, which are sent as they are.
 */
public class QueueRemoveItemsCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final int itemIds[];
    final JSONObject customData;

    public QueueRemoveItemsCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, int ids[], JSONObject jsonobject)
    {
        super(googleapiclient);
        client = remotemediaclient;
        itemIds = ids;
        customData = jsonobject;
    }

    @Override
    protected void a(zze castClient)
    {
        synchronized (RemoteMediaClient.c(client))
        {
            try
            {
                // Unlike the single-item removal, nothing is checked through RemoteMediaClient.a
                // first, so an empty array, or ids that would give -1 there, still produce a send.
                RemoteMediaClient.d(client).zza(g, itemIds, customData);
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
