/*
 * Shows a single-choice list of environments, pre-checks the one whose type matches the current
 * type, and publishes the confirmed choice to subscribers of onEnvironmentSelected. Ticking an
 * item only records it in selectedEnvironment, and nothing is emitted until OK is pressed. If the
 * confirmed entry is a CustomEnvironment, a second dialog asks for a base URL, writes it into that
 * environment, and only then emits. Cancel in either dialog emits nothing. Each show call resets
 * the fields and the click callbacks read them, so show must run before any callback fires.
 */
package com.prireto.jaguar.feature.debug;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.prireto.jaguar.R;
import com.prireto.jaguar.repository.environmentswitcher.CustomEnvironment;
import com.prireto.jaguar.repository.environmentswitcher.Environment;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class EnvironmentSelectorDialog {
    /**
     * A PublishSubject does not replay, so only subscribers already attached when OK is pressed
     * receive the choice.
     */
    private final PublishSubject<Environment> selectionSubject = PublishSubject.create();
    private final Context context;
    private Environment selectedEnvironment;
    private int selectedIndex = 0;
    private List<Environment> environments;
    private String[] typeNames;

    public EnvironmentSelectorDialog(Context context) {
        this.context = context;
    }

    public Observable<Environment> onEnvironmentSelected() {
        return selectionSubject;
    }

    /**
     * Requires a non-null currentEnvironmentType, because equalsIgnoreCase is called on it. With
     * an empty list the dialog has no items and selectedEnvironment stays null. When no type
     * matches, the first entry stays pre-checked.
     */
    public void show(List<Environment> environments, String currentEnvironmentType) {
        this.environments = environments;
        typeNames = new String[environments.size()];
        selectedIndex = 0;
        selectedEnvironment = environments.isEmpty() ? null : environments.get(0);

        for (int i = 0, count = this.environments.size(); i < count; i++) {
            Environment environment = this.environments.get(i);
            String type = environment.getType();
            typeNames[i] = type;

            // The match ignores case and the loop keeps going after a hit, so with duplicate types
            // the last match wins: for types DEV, prod, PROD and a current type of "prod",
            // selectedIndex ends as 2.
            if (currentEnvironmentType.equalsIgnoreCase(type)) {
                selectedIndex = i;
                selectedEnvironment = this.environments.get(selectedIndex);
            }
        }

        new AlertDialog.Builder(context, R.style.DialogTheme)
                .setSingleChoiceItems(typeNames, selectedIndex, this::onItemSelected)
                .setTitle(R.string.debug_environment_switch)
                .setPositiveButton(android.R.string.ok, this::onPositiveClicked)
                .setNegativeButton(android.R.string.cancel, EnvironmentSelectorDialog::onCancelClicked)
                .show();

    }

    /**
     * Records the tick only; the environment reaches subscribers through onPositiveClicked.
     */
    private void onItemSelected(DialogInterface dialogInterface, int itemIndex) {
        selectedEnvironment = environments.get(itemIndex);
    }

    /**
     * Here itemIndex is the button identifier, not a list position, so the choice is read from
     * selectedEnvironment instead. For a CustomEnvironment, emitting is left to the OK button of
     * the follow-up dialog, and this dialog is dismissed in both cases.
     */
    private void onPositiveClicked(DialogInterface dialogInterface, int itemIndex) {
        if (selectedEnvironment instanceof CustomEnvironment) {
            showCustomEnvironmentDialog((CustomEnvironment) selectedEnvironment);
        } else {
            selectionSubject.onNext(selectedEnvironment);
        }
        dialogInterface.dismiss();
    }

    private static void onCancelClicked(DialogInterface dialogInterface, int itemIndex) {
        dialogInterface.dismiss();
    }

    protected void showCustomEnvironmentDialog(CustomEnvironment customEnvironment) {
        AlertDialog.Builder customMockDialogBuilder = new AlertDialog.Builder(context, R.style.DialogTheme);
        customMockDialogBuilder.setTitle(context.getString(R.string.debug_custom_mock));
        customMockDialogBuilder.setMessage(context.getString(R.string.debug_custom_mock_title));

        // inflate the input layout with the edit text field to enter a custom url
        View customMockFlowLayout = LayoutInflater.from(context).inflate(R.layout.custom_mock_input_dialog, null);
        customMockDialogBuilder.setView(customMockFlowLayout);
        EditText customMockEditText = customMockFlowLayout.findViewById(R.id.customMock_EditText);
        // A default text is filled in first, and a stored non-empty base URL replaces it, so
        // reopening the dialog for the same environment shows the last saved value.
        customMockEditText.setText(context.getString(R.string.debug_custom_mock_http));
        String baseUrl = customEnvironment.getBaseUrl();
        if (!baseUrl.isEmpty()) {
            customMockEditText.setText(baseUrl);
        }

        customMockDialogBuilder.setPositiveButton(android.R.string.ok, ((dialogInterface, num) -> saveCustomBaseUrl(customEnvironment, customMockEditText, dialogInterface, num )));
        customMockDialogBuilder.setNegativeButton(android.R.string.cancel, EnvironmentSelectorDialog::onCustomCancelClicked);

        // show alert dialog
        AlertDialog customMockInputDialog = customMockDialogBuilder.create();
        customMockInputDialog.show();
    }


    /**
     * Stores the text exactly as typed, with no trimming or checks, then emits
     * selectedEnvironment. When this is reached from onPositiveClicked, that field holds the same
     * object as customEnvironment, so subscribers receive it with the updated URL.
     */
    private void saveCustomBaseUrl(CustomEnvironment customEnvironment, EditText customMockEditText, DialogInterface dialogInterface, int num) {
        customEnvironment.setBaseUrl(customMockEditText.getText().toString());
        selectionSubject.onNext(selectedEnvironment);
        dialogInterface.dismiss();
    }

    /**
     * Dismisses without emitting and leaves the base URL unchanged.
     */
    private static void onCustomCancelClicked(DialogInterface dialogInterface, int itemIndex) {
        dialogInterface.dismiss();
    }
}
