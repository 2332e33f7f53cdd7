/*
 * Builds, on demand, one of three objects for an activity: the SavedStateHandlesVM from its view
 * model store, or a view binding for the privacy or settings screen. For a binding it inflates the
 * screen's layout detached and looks up each required child through ViewFinder.findChild, one at a
 * time. It then wraps the root and the needed children in the binding class. The first required
 * child that is absent aborts the build with a NullPointerException naming that child's resource.
 * Nothing is cached here, so each invoke call inflates a fresh view tree or asks the provider
 * again.
 */
package androidx.lifecycle

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.pelmetia.contrasteditor.R
import com.pelmetia.contrasteditor.activity.PrivacyActivity
import com.pelmetia.contrasteditor.activity.SettingsActivity
import databinding.ActivityPrivacyBinding as PrivacyBinding
import databinding.ActivitySettingsBinding as SettingsBinding
import kotlin.jvm.internal.Lambda
import provider.ModelProvider
import viewmodel.ClassInitializer
import viewmodel.InitializerFactory
import views.ViewFinder

/**
 * A zero-argument function whose result depends on kind. The result is typed Any, so callers must
 * cast it to the type that kind produces. For kinds other than 0, activity must be the matching
 * activity class, or the cast below throws ClassCastException.
 */
class BindingFactory(
    val activity: ViewModelStoreOwner,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    // kind 0 builds the saved-state handles view model, 1 the privacy screen binding,
    // anything else the settings screen binding.
    override fun invoke(): Any {
        // Any kind other than 0 or 1 falls through to the settings branch, so an unexpected value
        // still builds a SettingsBinding.
        return when (kind) {
            // This branch uses only the activity's view model store, and no layout is inflated.
            0 -> {
                // There is a single initializer, and the list is turned into an array and spread
                // into InitializerFactory's vararg parameter.
                val initializers = listOf(
                    ClassInitializer(SavedStateHandlesVM::class.java)
                )
                // The factory gets exactly one initializer, for SavedStateHandlesVM, which is the same class
                // requested on the next line.
                val config = InitializerFactory(*initializers.toTypedArray())
                // The fixed string key is passed together with the class. Changing either one
                // changes which model is asked for.
                ModelProvider(activity, config).get(SavedStateHandlesVM::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as SavedStateHandlesVM
            }
            
            // The privacy branch needs three children, checked in the order back_button, header,
            // privacy_policy_text.
            1 -> {
                val layout = activity as PrivacyActivity
                // The activity's own inflater is used, so the layout is inflated with that
                // activity's context.
                val inflater = layout.layoutInflater
                // The layout is inflated with no parent and is not attached. The caller is
                // responsible for attaching the returned root.
                val view = inflater.inflate(R.layout.activity_privacy, null, false)
                
                val id = R.id.back_button
                // Views are checked in a fixed order, and the first one missing ends the build. An
                // unknown header is reported only after back_button is found.
                val button = ViewFinder.findChild(view, id) as ImageButton?
                if (button != null) {
                    val id = R.id.header
                    // header and privacy_policy_text must exist for the build to succeed, even
                    // though PrivacyBinding does not receive them.
                    val header = ViewFinder.findChild(view, id) as ConstraintLayout?
                    if (header != null) {
                        val id = R.id.privacy_policy_text
                        // As with every lookup here, the nullable cast lets a missing view through
                        // as null, but a view of another class with this id throws
                        // ClassCastException before any null check.
                        val text = ViewFinder.findChild(view, id) as TextView?
                        if (text != null) {
                            // The root of activity_privacy must be a ConstraintLayout, or this
                            // cast throws ClassCastException.
                            val root = view as ConstraintLayout
                            PrivacyBinding(root, button)
                        } else {
                            // The message prefix is the same in every branch, and only the
                            // resource name after it differs.
                            val missingId = "Missing required view with ID: "
                            // Here id is the shadowing one for privacy_policy_text, so the message
                            // names that view. An example message is "Missing required view with
                            // ID: <package>:id/privacy_policy_text".
                            val resourceName = view.resources.getResourceName(id)
                            // A missing view is reported as a NullPointerException, not by
                            // returning null.
                            throw NullPointerException(missingId.plus(resourceName))
                        }
                    } else {
                        // This else belongs to the header check and re-reads R.id.header, so the
                        // message names header.
                        val id = R.id.header
                        val missingId = "Missing required view with ID: "
                        val resourceName = view.resources.getResourceName(id)
                        throw NullPointerException(missingId.plus(resourceName))
                    }
                } else {
                    // This is the else of the first check, so the message names back_button.
                    val id = R.id.back_button
                    val missingId = "Missing required view with ID: "
                    val resourceName = view.resources.getResourceName(id)
                    throw NullPointerException(missingId.plus(resourceName))
                }
            }
            
            else -> {
                // Every kind other than 0 and 1 arrives here, so activity must then be a
                // SettingsActivity.
                val layout = activity as SettingsActivity
                val inflater = layout.layoutInflater
                // This layout is also inflated detached, so the caller attaches it.
                val view = inflater.inflate(R.layout.activity_settings, null, false)
                
                // The settings checks run in the order app_review_button, back_button, header,
                // line1, line3, line4, line5, other_apps_recycler, other_apps_title,
                // privacy_policy_button. For example, if header and line5 were both missing, the
                // message would name header, because the build stops there.
                val id = R.id.app_review_button
                val appButton = ViewFinder.findChild(view, id) as TextView?
                if (appButton != null) {
                    val backId = R.id.back_button
                    // messButton holds the back_button view and is passed on as SettingsBinding's
                    // backButton.
                    val messButton = ViewFinder.findChild(view, backId) as ImageButton?
                    if (messButton != null) {
                        val headerId = R.id.header
                        // header and other_apps_title below are required to exist, but
                        // SettingsBinding does not receive them.
                        val header = ViewFinder.findChild(view, headerId) as ConstraintLayout?
                        if (header != null) {
                            val line1 = R.id.line1
                            // The four line views are only checked to be non-null. They are kept
                            // as plain View, so any view type with these ids is accepted.
                            val line1Edit: View? = ViewFinder.findChild(view, line1)
                            if (line1Edit != null) {
                                // The local names are offset from the ids. line2 holds R.id.line3,
                                // line3 holds R.id.line4 and line4 holds R.id.line5, and
                                // R.id.line2 is never looked up.
                                val line2 = R.id.line3
                                val line2Edit: View? = ViewFinder.findChild(view, line2)
                                if (line2Edit != null) {
                                    val line3 = R.id.line4
                                    val line3Edit: View? = ViewFinder.findChild(view, line3)
                                    if (line3Edit != null) {
                                        val line4 = R.id.line5
                                        val line4Edit: View? = ViewFinder.findChild(view, line4)
                                        if (line4Edit != null) {
                                            val otherAppsId = R.id.other_apps_recycler
                                            // The RecyclerView is only located here, and no
                                            // adapter or layout manager is set on it.
                                            val otherApps = ViewFinder.findChild(view, otherAppsId) as RecyclerView?
                                            if (otherApps != null) {
                                                val titleId = R.id.other_apps_title
                                                val title = ViewFinder.findChild(view, titleId) as TextView?
                                                if (title != null) {
                                                    val policyButtonId = R.id.privacy_policy_button
                                                    // privacy_policy_button is looked up as a TextView,
                                                    // as app_review_button is, so a Button with either
                                                    // id also passes the cast.
                                                    val policyButton = ViewFinder.findChild(view, policyButtonId) as TextView?
                                                    if (policyButton != null) {
                                                        // The root of activity_settings must be a
                                                        // ConstraintLayout, or this cast throws
                                                        // ClassCastException.
                                                        val root = view as ConstraintLayout
                                                        // The argument order must match the SettingsBinding
                                                        // constructor. Several arguments share a type, so
                                                        // swapping them would still compile.
                                                        SettingsBinding(
                                                            root,
                                                            appButton,
                                                            messButton,
                                                            line1Edit,
                                                            line2Edit,
                                                            line3Edit,
                                                            line4Edit,
                                                            otherApps,
                                                            policyButton
                                                        )
                                                    } else {
                                                        // Each else reports the id checked at its own level,
                                                        // so this one names privacy_policy_button.
                                                        val view1 = "Missing required view with ID: "
                                                        val string = view.resources.getResourceName(policyButtonId)
                                                        val obj = NullPointerException(view1.plus(string))
                                                        throw obj
                                                    }
                                                } else {
                                                    val view1 = "Missing required view with ID: "
                                                    // This else belongs to the title check, so the
                                                    // message names other_apps_title.
                                                    val string = view.resources.getResourceName(titleId)
                                                    val obj = NullPointerException(view1.plus(string))
                                                    throw obj
                                                }
                                            } else {
                                                val view1 = "Missing required view with ID: "
                                                // This else belongs to the recycler check, so the
                                                // message names other_apps_recycler.
                                                val string = view.resources.getResourceName(otherAppsId)
                                                val obj = NullPointerException(view1.plus(string))
                                                throw obj
                                            }
                                        } else {
                                            val view1 = "Missing required view with ID: "
                                            // line4 holds R.id.line5, so this message names line5,
                                            // not line4.
                                            val string = view.resources.getResourceName(line4)
                                            val obj = NullPointerException(view1.plus(string))
                                            throw obj
                                        }
                                    } else {
                                        val view1 = "Missing required view with ID: "
                                        // line3 holds R.id.line4, so the message names line4.
                                        val string = view.resources.getResourceName(line3)
                                        val obj = NullPointerException(view1.plus(string))
                                        throw obj
                                    }
                                } else {
                                    val view1 = "Missing required view with ID: "
                                    // line2 holds R.id.line3, so the message names line3, and a
                                    // missing line2 view is never reported.
                                    val string = view.resources.getResourceName(line2)
                                    val obj = NullPointerException(view1.plus(string))
                                    throw obj
                                }
                            } else {
                                val view1 = "Missing required view with ID: "
                                // Here the local name and the id agree, so the message names
                                // line1.
                                val string = view.resources.getResourceName(line1)
                                val obj = NullPointerException(view1.plus(string))
                                throw obj
                            }
                        } else {
                            val view1 = "Missing required view with ID: "
                            // This else belongs to the header check, so the message names header.
                            val string = view.resources.getResourceName(headerId)
                            val obj = NullPointerException(view1.plus(string))
                            throw obj
                        }
                    } else {
                        val view1 = "Missing required view with ID: "
                        // This else belongs to the back button check, so the message names
                        // back_button.
                        val string = view.resources.getResourceName(backId)
                        val obj = NullPointerException(view1.plus(string))
                        throw obj
                    }
                } else {
                    val view1 = "Missing required view with ID: "
                    // This is the outer id, so the message names app_review_button.
                    val string = view.resources.getResourceName(id)
                    val obj = NullPointerException(view1.plus(string))
                    throw obj
                }
            }
        }
    }
}
