/*
 * Holds the settings of a reply input and converts one, or an array of them, into platform
 * RemoteInput objects, adding newer options only on API levels that have them.
 */
package o;

import android.app.RemoteInput;
import android.os.Build;
import android.os.Bundle;

import java.util.Set;

public final class RemoteInputData {
    private String resultKey;
    private CharSequence label;
    private CharSequence[] choices;
    private Set<String> allowedDataTypes;
    private boolean allowFreeFormInput;
    private Bundle extras;
    private int editChoicesBeforeSending;

    public String getResultKey() {
        return resultKey;
    }

    public CharSequence getLabel() {
        return label;
    }

    public CharSequence[] getChoices() {
        return choices;
    }

    public Set<String> getAllowedDataTypes() {
        return allowedDataTypes;
    }

    public boolean isAllowFreeFormInput() {
        return allowFreeFormInput;
    }

    public int getEditChoicesBeforeSending() {
        return editChoicesBeforeSending;
    }

    public Bundle getExtras() {
        return extras;
    }

    static RemoteInput[] toRemoteInputs(RemoteInputData[] remoteInputs) {
        // A null array yields null, not an empty array; a null element would throw inside
        // toRemoteInput.
        if (remoteInputs == null) {
            return null;
        } else {
            // The result keeps the input's length and order, one converted entry per index.
            RemoteInput[] results = new RemoteInput[remoteInputs.length];

            for(int i = 0; i < remoteInputs.length; ++i) {
                RemoteInputData remoteInput = remoteInputs[i];
                results[i] = toRemoteInput(remoteInput);
            }

            return results;
        }
    }

    static RemoteInput toRemoteInput(RemoteInputData remoteInput) {
        // Result key, label, choices, free-form flag and extras are set regardless of API level.
        RemoteInput.Builder builder = (new RemoteInput.Builder(remoteInput.getResultKey())).setLabel(remoteInput.getLabel()).setChoices(remoteInput.getChoices()).setAllowFreeFormInput(remoteInput.isAllowFreeFormInput()).addExtras(remoteInput.getExtras());
        Set<String> allowedDataTypes = remoteInput.getAllowedDataTypes();
        // Data types are added only when the set is non-null and the device runs API 26 or later,
        // each enabled individually.
        if (allowedDataTypes != null && Build.VERSION.SDK_INT >= 26) {
            for (String type : allowedDataTypes) {
                builder.setAllowDataType(type, true);
            }
        }
        // On devices below API 29 the edit-choices value is dropped.
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setEditChoicesBeforeSending(remoteInput.getEditChoicesBeforeSending());

        }

        return builder.build();
    }

}
