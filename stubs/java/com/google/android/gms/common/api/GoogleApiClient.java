// Stand-in for Google Play services' GoogleApiClient, which the cast calls only hand on.
package com.google.android.gms.common.api;

public class GoogleApiClient {
}
