/*
 * Hosts the app's Compose UI and supplies a RestantViewModel. The constructor builds a
 * ViewModelLazy for that class from three providers over this activity, and getViewModel casts
 * whatever it yields. onCreate wraps a ContentLambda bound to this activity as composable content.
 * It then gives that content to a ComposeView already in the content root, or creates a new view,
 * registers this activity as owner on the decor view where none is found, and installs the view.
 */
package de.seltezo.restant;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;

import de.seltezo.restant.ui.RestantViewModel;

import kotlin.jvm.functions.Function2;

import unnamed.ActivityProvider;
import unnamed.ContentLambda;
import unnamed.LayoutDefaults;
import unnamed.LifecycleOwnerLookup;
import unnamed.ReflectionSupport;
import unnamed.SavedStateOwnerLookup;
import unnamed.ViewModelLazy;
import unnamed.ViewModelStoreOwnerLookup;
import androidx.appcompat.app.AppCompatActivity;

public final class MainActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public final ViewModelLazy viewModelLazy;

    public MainActivity() {
        ActivityProvider activityProvider = new ActivityProvider(this, 0);
        // The three ActivityProviders wrap this activity and differ only by index. The provider
        // with index 0 (the factory) goes second, so reordering the arguments changes which
        // provider ViewModelLazy gets in each slot.
        this.viewModelLazy = new ViewModelLazy(ReflectionSupport.getOrCreateKotlinClass(RestantViewModel.class), new ActivityProvider(this, 1), activityProvider, new ActivityProvider(this, 2));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate builds a fresh content lambda around a ContentLambda holding this activity
        // and index 0, and the same instance goes to whichever view is used below.
        Function2 content = ComposableLambdaKt.composableLambdaInstance(-2087617210, true, new ContentLambda(this, 0));
        // Reuse a ComposeView that already sits in the content root
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        // When the content root's first child is already a ComposeView, only its content is
        // swapped and the method returns, so no second view is added and no owner tags are
        // touched.
        if (existingView != null) {
            // A null parent context means this view's composition is not nested inside another
            // composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView view = new ComposeView(this, null, 0);
        view.setParentCompositionContext(null);
        view.setContent(content);
        View decorView = getWindow().getDecorView();
        // Compose looks up these owners through the view tree. Each tag is set only when the
        // lookup from the decor view finds nothing, so an owner already present is kept.
        if (LifecycleOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelStoreOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // The owner tags above are set before this call, so they are in place by the time the view
        // is attached.
        setContentView(view, LayoutDefaults.defaultLayoutParams);
    }

    public final RestantViewModel getViewModel() {
        return (RestantViewModel) this.viewModelLazy.getValue();
    }
}
