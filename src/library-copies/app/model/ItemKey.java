/*
 * Parcelable key type whose state and parceling live in BaseItemKey. Both constructors delegate to
 * it, and CREATOR lets Android rebuild instances, or arrays of them, from a Parcel.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import base.BaseItemKey;

public final class ItemKey extends BaseItemKey {

    public ItemKey(String backendId, String appId) {
        super(backendId, appId);
    }

    public ItemKey(Parcel in) {
        super(in);
    }

    public static final Parcelable.Creator<ItemKey> CREATOR = new Parcelable.Creator<ItemKey>() {
        @Override public ItemKey createFromParcel(Parcel in) {
            return new ItemKey(in);
        }
        @Override public ItemKey[] newArray(int size) {
            return new ItemKey[size];
        }
    };
}
