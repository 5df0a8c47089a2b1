/*
 * Shows the feedback form and acts as the View for FeedbackPresenter. The form has title and
 * description fields, a send action in the toolbar menu and two portal links. User input goes out
 * as RxJava streams: text edits, send taps through sendSubject and link taps through
 * linkClickSubject. The presenter calls back through the show methods, which switch hints, the
 * progress overlay and the send button state. Button state passes through menuStateSubject, so the
 * menu item, which exists only after onCreateOptionsMenu, still gets the latest state.
 * svtPresenter is told of attach, show, hide and detach from the matching lifecycle callbacks.
 */
package com.prireto.jaguar.feature.more.feedback;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jakewharton.rxbinding3.widget.RxTextView;
import com.prireto.jaguar.R;
import com.prireto.jaguar.api.feedback.EmailFeedback;
import com.prireto.jaguar.base.BaseActivity;
import com.prireto.jaguar.base.BasePresenter;
import com.prireto.jaguar.base.SVTPresenter;
import com.prireto.jaguar.databinding.FeedbackBinding;
import com.prireto.jaguar.feature.more.PortalLink;
import com.prireto.jaguar.feature.more.rules.RulesActivity;
import com.prireto.jaguar.utils.StringUtils;
import com.prireto.jaguar.utils.ViewUtils;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

public class FeedbackActivity
        extends BaseActivity<FeedbackPresenter.View>
        implements FeedbackPresenter.View
{
    @Inject
    FeedbackPresenter feedbackPresenter;

    @Inject
    SVTPresenter svtPresenter;

    private FeedbackBinding  binding;
    /**
     * Holds the menu-state subscription made in onCreateOptionsMenu; it is disposed in onDestroy
     * so the subject stops touching the menu item of a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Emits the PortalLink of each tapped link; as a PublishSubject it delivers only to
     * subscribers present at the moment of the tap.
     */
    private PublishSubject<PortalLink> linkClickSubject = PublishSubject.create();
    /**
     * Fires once per tap on the send menu item; only the event matters, not the emitted value.
     */
    private final PublishSubject<Object> sendSubject = PublishSubject.create();
    /**
     * Starts as DISABLED and replays its latest state to new subscribers, so a state the presenter
     * sets before the menu is inflated is applied as soon as onCreateOptionsMenu subscribes.
     */
    private final BehaviorSubject<FeedbackPresenter.MenuState> menuStateSubject = BehaviorSubject.createDefault(FeedbackPresenter.MenuState.DISABLED);

    @Override
    public void showNoInternetConnection() {
        hideProgress();
        showToast(getString(R.string.feedback_no_internet_sub_title));
    }

    /**
     * Toolbar navigation goes through onBackPressed, so it passes the same presenter check as the
     * system back key.
     */
    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void showToast(@NonNull String message) {
        Toast toast = new Toast(this);
        View view = getLayoutInflater().inflate(R.layout.toast, (ViewGroup) findViewById(R.id.toast_view));
        TextView text = view.findViewById(R.id.text);
        text.setText(message);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    public static Intent getStartIntent(@NonNull Context context) {
        return new Intent(context, FeedbackActivity.class);
    }

    @Override
    public void onAlertTriggered() {
        finish();
    }

    @Override
    public void leaveScreen() {
        finish();
    }

    private void hideProgress() {
        binding.feedbackProgress.getRoot().setVisibility(View.GONE);
    }

    private void showProgress() {
        binding.feedbackProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @NonNull
    private Intent createMailIntent(@NonNull EmailFeedback feedback) {
        // ACTION_SENDTO with a mailto: URI matches only apps that handle the mailto scheme; the
        // recipient, subject, body and attachment URI all come from the EmailFeedback.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:" + feedback.getEmailAddress()));
        intent.putExtra(Intent.EXTRA_SUBJECT, feedback.getSubject());
        intent.putExtra(Intent.EXTRA_TEXT, feedback.getBody());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(Intent.EXTRA_STREAM, feedback.getAttachmentFileUri());
        return intent;
    }

    private void grantMailAppPermissions(@NonNull Intent intent, @NonNull Uri fileUri) {
        // Grants read access on the attachment URI to every package whose activity resolves the
        // mail intent, so whichever app the user picks can open the file. goToMailApp runs this
        // before startActivity.
        List<ResolveInfo> resolveInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resolveInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            grantUriPermission(packageName, fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // svtPresenter is used right after super.onCreate, so injection into its @Inject field
        // must have happened by this point.
        svtPresenter.onViewAttached(this);
    }

    @Override
    protected void onDestroy() {
        // Disposing before super.onDestroy stops menu-state updates before teardown; svtPresenter
        // is detached last.
        disposables.dispose();
        super.onDestroy();
        svtPresenter.onViewDetached();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // svtPresenter hears about visibility from onResume and onPause, each time after the base
        // class has run its own handling.
        svtPresenter.onViewWillShow(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        svtPresenter.onViewWillHide();
    }

    @Override
    public void goToLink(@NonNull String link) {
        // A link that contains the terms-and-conditions URL opens the rules screen with the terms
        // title, and every other link, the privacy link included, gets the privacy policy title.
        // For example, a link that wraps that URL with extra query parameters still matches,
        // because the test is contains and not equality.
        if (link.contains(getResources().getString(PortalLink.TERMS_AND_CONDITIONS_IFRAME.getUrl()))) {
            startActivity(RulesActivity.Companion.getStartIntent(getApplicationContext(), link, getResources().getString(R.string.more_terms_and_conditions_title)));
        } else {
            startActivity(RulesActivity.Companion.getStartIntent(getApplicationContext(), link, getResources().getString(R.string.more_privacy_policy_title)));
        }
    }

    @Override
    public void goToMailApp(@NonNull EmailFeedback feedback) {
        Intent intent = createMailIntent(feedback);
        grantMailAppPermissions(intent, feedback.getAttachmentFileUri());
        startActivity(intent);
    }

    @Override
    public void hideKeyboard() {
        ViewUtils.hideKeyboard(this, binding.feedbackEditTextTitle);
    }

    @Override
    protected void initDependencies() {
        // Builds a per-view component over the application component and fills this activity's
        // @Inject fields, the two presenters used above among them.
        DaggerFeedbackComponent.builder()
                               .applicationComponent(getApplicationComponent())
                               .build()
                               .inject(this);
    }

    @Override
    public void setActivityContent() {
        binding = FeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initViews() {
        super.initViews();
    
        setSupportActionBar(binding.feedbackToolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.feedback_title);
        }
        binding.feedbackTextViewBody.setMovementMethod(LinkMovementMethod.getInstance());
        binding.feedbackToolbar.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        binding.feedbackTextViewBody.setText(getString(R.string.feedback_body, getString(R.string.brand_name)));
        setupPortalLinks();
    }

    @NonNull
    @Override
    protected FeedbackPresenter.View getPresenterView() {
        return this;
    }

    @Override
    @NonNull
    protected BasePresenter<FeedbackPresenter.View> getPresenter() {
        return feedbackPresenter;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feedback, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_send_feedback);
        // distinctUntilChanged skips repeated states, so the item is reconfigured only when the
        // state changes; because the subject replays its last value, the item is set up right
        // after inflation.
        disposables.add(menuStateSubject.distinctUntilChanged()
                                        .subscribe(state -> updateMenuItem(menuItem, state)));
        return super.onCreateOptionsMenu(menu);
    }

    private void setupPortalLinks() {
        // The hrefs in the formatted HTML are PortalLink enum names, so the URL of each parsed
        // URLSpan can be turned back into a PortalLink with valueOf; a URL that is not exactly an
        // enum name would throw IllegalArgumentException on tap.
        String htmlString = getString(R.string.feedback_portal_links,
                                      PortalLink.PRIVACY_IFRAME.name(),
                                      PortalLink.TERMS_AND_CONDITIONS_IFRAME.name());
        final Spannable spannable = new SpannableString(StringUtils.fromHtml(htmlString));
        final URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        // Replace the HTML links with spans that report the clicked portal link
        for (final URLSpan link : spans) {
            final ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    linkClickSubject.onNext(PortalLink.valueOf(link.getURL()));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Sets the link color to the current text color before the base class applies
                    // it, so the link is drawn in the surrounding text color while ClickableSpan's
                    // own styling is kept.
                    ds.linkColor = ds.getColor();
                    super.updateDrawState(ds);
                }
            };
            // The clickable span covers exactly the old URLSpan's range, and removing the URLSpan
            // afterwards keeps a tap from also opening the href as a URL.
            final int startSpan = spannable.getSpanStart(link);
            final int endSpan = spannable.getSpanEnd(link);
            final int flags = Spanned.SPAN_INCLUSIVE_INCLUSIVE;
            spannable.setSpan(clickableSpan, startSpan, endSpan, flags);
            spannable.removeSpan(link);
        }

        binding.feedbackTextViewLinks.setMovementMethod(LinkMovementMethod.getInstance());
        binding.feedbackTextViewLinks.setText(spannable);
    }

    private void updateMenuItem(MenuItem menuItem, FeedbackPresenter.MenuState state) throws Exception {
        // ENABLED restores full icon alpha and removes any progress action view. DISABLED dims the
        // icon using alpha_40_percent. PROGRESS sets the menu_progress layout as the item's action
        // view. Both DISABLED and PROGRESS disable the item.
        switch (state) {
            case ENABLED:
                menuItem.setEnabled(true);
                menuItem.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_100_percent));
                menuItem.setActionView(null);
                break;
            case DISABLED:
                menuItem.setEnabled(false);
                menuItem.getIcon().setAlpha(getResources().getInteger(R.integer.alpha_40_percent));
                break;
            case PROGRESS:
                menuItem.setEnabled(false);
                menuItem.setActionView(R.layout.menu_progress);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back does not finish directly: the presenter decides, and finishing happens through
        // leaveScreen if the presenter calls it.
        feedbackPresenter.leaveScreenIfIdle();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_send_feedback:
                sendSubject.onNext(true);
                return true;

            case android.R.id.home:
                // The home item finishes at once, without the leaveScreenIfIdle check that
                // onBackPressed goes through.
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @NonNull
    @Override
    public Observable<String> onDescriptionText() {
        // Observable.just reads the field when this method is called, not on subscription, so the
        // value is a snapshot: call it, type more, then subscribe, and it still yields the earlier
        // text.
        return Observable.just(binding.feedbackEditTextDescription.getText().toString());
    }

    @Override
    public void showButtonDisabled() {
        menuStateSubject.onNext(FeedbackPresenter.MenuState.DISABLED);
    }

    @Override
    public void showButtonEnabled() {
        menuStateSubject.onNext(FeedbackPresenter.MenuState.ENABLED);
    }

    @Override
    public void showDescriptionHint() {
        binding.feedbackTextInputLayoutDescription.setHint(getString(R.string.feedback_description_hint));
    }

    @Override
    public void showDescriptionMissing() {
        binding.feedbackTextInputLayoutDescription.setHint(getString(R.string.feedback_description_missing));
    }

    @Override
    public void showEmailSent() {
        hideProgress();
    }

    @Override
    public void showFeedbackBeingSent() {
        showProgress();
        hideKeyboard();
    }

    @Override
    public void showFeedbackFailed() {
        hideProgress();
        showToast(getString(R.string.feedback_send_fail));
    }

    /**
     * Finishing after starting the success screen takes the form off the back stack, so back from
     * the success screen does not return here.
     */
    @Override
    public void showFeedbackSent() {
        hideProgress();
        startActivity(FeedbackSuccessfulActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void showReferenceId(@NonNull String id) {
        binding.feedbackLinearLayoutReferenceIdContainer.setVisibility(View.VISIBLE);
        binding.feedbackTextViewReferenceId.setText(id);
    }

    @NonNull
    @Override
    public Observable<String> onDescriptionEdited() {
        // textChanges emits the current text on subscription and then each change, mapped to
        // String so the presenter gets immutable values.
        return RxTextView.textChanges(binding.feedbackEditTextDescription)
                         .map(CharSequence::toString);
    }

    @NonNull
    @Override
    public Observable<PortalLink> onLinkClicked() {
        return linkClickSubject;
    }

    @Override
    public void showTitleHint() {
        binding.feedbackTextInputLayoutTitle.setHint(getString(R.string.feedback_title_hint));
    }

    @Override
    public void showTitleMissing() {
        binding.feedbackTextInputLayoutTitle.setHint(getString(R.string.feedback_title_missing));
    }

    @NonNull
    @Override
    public Observable<Object> onSend() {
        return sendSubject;
    }

    @NonNull
    @Override
    public Observable<String> onTitleText() {
        // Uses the same call-time snapshot as onDescriptionText, taken from the title field.
        return Observable.just(binding.feedbackEditTextTitle.getText().toString());
    }

    @NonNull
    @Override
    public Observable<String> onTitleEdited() {
        return RxTextView.textChanges(binding.feedbackEditTextTitle)
                         .map(CharSequence::toString);
    }
}
