package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A form's definition (FormDefinitionParser): its type, whether it asks for a confirmation, and
 * the names of its required and optional fields (empty lists until set).
 */
public class FormDefinition implements Serializable {
    private boolean confirmationRequired;
    private String type;
    /**
     * Both lists start empty, not null, so an unset definition still has lists.
     */
    private List<String> requiredFields = new ArrayList<String>();
    private List<String> optionalFields = new ArrayList<String>();

    public void setConfirmationRequired(boolean confirmationRequired) {
        this.confirmationRequired = confirmationRequired;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Stores the list as given, so passing null replaces the empty default with null.
     */
    public void setRequiredFields(List<String> requiredFields) {
        this.requiredFields = requiredFields;
    }

    public void setOptionalFields(List<String> optionalFields) {
        this.optionalFields = optionalFields;
    }
}
