package params;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

/** Stand-in for part of Cafe Bazaar's Poolakey 2.0.0 billing client (not served by any registry), under the name the app uses (PaymentLauncher): launches Bazaar's buy intent for a result. */
public final class PurchaseParams {
    public final ActivityResultLauncher<Intent> intentLauncher;

    public PurchaseParams(ActivityResultLauncher<Intent> intentLauncher) {
        this.intentLauncher = intentLauncher;
    }
}
