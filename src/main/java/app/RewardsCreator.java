/*
 * Rebuilds a LocationSettingsStates from a safe-parcel. It reads field headers until the object's
 * end, maps ids 1 to 6 onto six booleans in constructor order, and skips other ids. Fields missing
 * from the parcel stay false; for example, a parcel carrying only ids 2 and 5 set to true yields
 * (false, true, false, false, true, false).
 */
package app;

import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.os.Parcel;
import android.os.Parcelable;

public final class RewardsCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Returns the position where this object's data ends, which bounds the loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    boolean first = false;
    boolean second = false;
    boolean third = false;
    boolean fourth = false;
    boolean fifth = false;
    boolean sixth = false;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Fields are identified by their id; unknown ids are skipped.
      switch (SafeParcelReader.getFieldId(header)) {
        case 1:
          first = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          second = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 3:
          third = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 4:
          fourth = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 5:
          fifth = SafeParcelReader.readBoolean(parcel, header);
          break;
        case 6:
          sixth = SafeParcelReader.readBoolean(parcel, header);
          break;
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
      }
    }
    // Throws if reading did not stop exactly at end, so a malformed length is rejected.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new LocationSettingsStates(first, second, third, fourth, fifth, sixth);
  }

  @Override
  public final Object[] newArray(int i) {
    // Typed as LocationSettingsStates so the array matches what createFromParcel returns.
    return new LocationSettingsStates[i];
  }
}
