/*
 * Holds a program reply mapped from the JSON keys result, errorCode, errorMessage and program, and
 * can be passed between Android components as a Parcelable. writeToParcel writes the four fields
 * in a fixed order. The Parcel constructor reads them back in that same order, and CREATOR uses
 * that constructor to rebuild instances.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

public class ProgramResponse implements Parcelable {
    @Exposed
    @JsonKey(name = "result")
    private String result;
    @Exposed
    @JsonKey(name = "errorCode")
    private String errorCode;
    @Exposed
    @JsonKey(name = "errorMessage")
    private String errorMessage;
    @Exposed
    @JsonKey(name = "program")
    private ProgramInfo program;

    /**
     * Reads must stay in the same order as the writes in writeToParcel. readValue restores fields
     * that were written as null.
     */
    protected ProgramResponse(Parcel in) {
        result = (String) in.readValue(String.class.getClassLoader());
        errorCode = (String) in.readValue(String.class.getClassLoader());
        errorMessage = (String) in.readValue(String.class.getClassLoader());
        program = (ProgramInfo) in.readValue(ProgramInfo.class.getClassLoader());
    }

    public ProgramResponse() {
    }

    public String getResult() {
        return result;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public ProgramInfo getProgram() {
        return program;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(result);
        dest.writeValue(errorCode);
        dest.writeValue(errorMessage);
        dest.writeValue(program);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public static final Parcelable.Creator<ProgramResponse> CREATOR = new Parcelable.Creator<ProgramResponse>() {
        @Override
        public ProgramResponse createFromParcel(Parcel in) {
            return new ProgramResponse(in);
        }

        @Override
        public ProgramResponse[] newArray(int size) {
            return new ProgramResponse[size];
        }
    };
}
