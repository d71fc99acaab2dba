/*
 * Sends the stored item id and custom JSON through the seven-argument zza on
 * RemoteMediaClient.d(client), holding the monitor of RemoteMediaClient.c(client); an IOException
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

public class JumpToQueueItemCall extends RemoteMediaClient.b
{

    final RemoteMediaClient client;
    final int itemId;
    final JSONObject customData;

    public JumpToQueueItemCall(RemoteMediaClient remotemediaclient, GoogleApiClient googleapiclient, int id, JSONObject jsonobject)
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
            try
            {
                // Only the sixth slot carries data here, the item id boxed as an Integer, while 0,
                // -1L, null and 0 fill the other numeric and array slots.
                RemoteMediaClient.d(client).zza(g, 0, -1L, null, 0, Integer.valueOf(itemId), customData);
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
