/*
 * Binds a seat view on top of the shared remote-function binding: the seat movement buttons, their
 * labels, the fold and unfold texts, a movement container, and an inhibited-seats container with
 * its description and prompt texts. The base class binds first in the constructor. In unbind the
 * base class clears its fields last.
 */
package com.prireto.jaguar.feature.main.remotefunction.seat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.prireto.jaguar.feature.main.remotefunction.RemoteFunctionBaseView_ViewBinding;
import com.prireto.landrover.incontrolremote.appstore.R;

public class SeatL462View_ViewBinding extends RemoteFunctionBaseView_ViewBinding
{
	private SeatL462View target;

	public SeatL462View_ViewBinding(SeatL462View target, View source) {
		super(target, source);

		this.target = target;

		target.seatMovementButtons = Utils.findRequiredViewAsType(source, R.id.remoteFunction_button_seatMovement, "field 'seatMovementButtons'", SeatMovementButtons.class);
		target.seatButtonLabels = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_seatButtonLabels, "field 'seatButtonLabels'", LinearLayout.class);
		target.foldTextView = Utils.findRequiredViewAsType(source, R.id.seatMovement_textView_fold, "field 'foldTextView'", TextView.class);
		target.unfoldTextView = Utils.findRequiredViewAsType(source, R.id.seatMovement_textView_unfold, "field 'unfoldTextView'", TextView.class);
		// The two containers are bound without a type cast, so any view class at these ids is
		// accepted.
		target.seatMovementContainerView = Utils.findRequiredView(source, R.id.remoteFunction_container_seatMovement, "field 'seatMovementContainerView'");
		target.inhibitedContainerView = Utils.findRequiredView(source, R.id.remoteFunction_container_inhibitedSeats, "field 'inhibitedContainerView'");
		target.inhibitedTextView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_seatsInhibited_description, "field 'inhibitedTextView'", TextView.class);
		target.inhibitedPromptTextView = Utils.findRequiredViewAsType(source, R.id.remoteFunction_textView_seatInhibited_prompt, "field 'inhibitedPromptTextView'", TextView.class);
	}

	@Override
	public void unbind() {
		// Reading the target into a local and nulling the field first makes a second unbind throw
		// instead of clearing the fields again.
		SeatL462View target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.seatMovementButtons = null;
		target.seatButtonLabels = null;
		target.foldTextView = null;
		target.unfoldTextView = null;
		target.seatMovementContainerView = null;
		target.inhibitedContainerView = null;
		target.inhibitedTextView = null;
		target.inhibitedPromptTextView = null;

		// Called last so the base binding clears its own fields after this subclass's; it throws
		// if the base was already unbound.
		super.unbind();
	}
}
