/*
 * Binds the new-marker, title and message text views of one remote warning list item holder.
 */
package com.prireto.jaguar.feature.main.remotefunction.warnings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class RemoteWarningViewHolder_ViewBinding implements Unbinder
{
	private RemoteWarningViewHolder target;

	public RemoteWarningViewHolder_ViewBinding(RemoteWarningViewHolder target, View source) {
		this.target = target;

		// Lookups run against the item's source view; a missing id or a view that is not a
		// TextView throws, naming the field.
		target.newTextView = Utils.findRequiredViewAsType(source, R.id.remoteWarning_textView_new, "field 'newTextView'", TextView.class);
		target.titleTextView = Utils.findRequiredViewAsType(source, R.id.remoteWarning_textView_title, "field 'titleTextView'", TextView.class);
		target.messageTextView = Utils.findRequiredViewAsType(source, R.id.remoteWarning_textView_message, "field 'messageTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		// The null check makes unbind single use: a second call throws "Bindings already cleared."
		RemoteWarningViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.newTextView = null;
		target.titleTextView = null;
		target.messageTextView = null;
	}
}
