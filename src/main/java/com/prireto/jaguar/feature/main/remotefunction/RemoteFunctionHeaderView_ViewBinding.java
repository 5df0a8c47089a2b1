/*
 * Binds the remote function header's prompt, blocked prompt, still-working, description and error
 * text views into its fields. Four lookups are required. The error view is optional, so layouts
 * without that id still bind.
 */
package com.prireto.jaguar.feature.main.remotefunction;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prireto.landrover.incontrolremote.appstore.R;

public class RemoteFunctionHeaderView_ViewBinding implements Unbinder
{
	private RemoteFunctionHeaderView target;

	public RemoteFunctionHeaderView_ViewBinding(RemoteFunctionHeaderView target, View source)
	{
		this.target = target;
		target.promptView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_prompt, "field 'promptView'", TextView.class);
		target.blockedPromptView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_blocked_prompt, "field 'blockedPromptView'", TextView.class);
		target.stillWorkingView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_stillWorking, "field 'stillWorkingView'", TextView.class);
		target.descriptionView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_description, "field 'descriptionView'", TextView.class);
		// findOptionalViewAsType yields null instead of throwing when the id is absent, so any
		// code reading errorView must handle null. A view that is present but of another type
		// still throws.
		target.errorView = Utils.findOptionalViewAsType(source, R.id.remoteFunction_textView_error, "field 'errorView'", TextView.class);
	}

	@Override
	public void unbind()
	{
		RemoteFunctionHeaderView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.promptView = null;
		target.blockedPromptView = null;
		target.stillWorkingView = null;
		target.descriptionView = null;
		// Nulled whether or not the optional view was found.
		target.errorView = null;
	}
}
