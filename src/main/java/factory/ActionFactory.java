package factory;

import androidx.compose.ui.platform.d0_2;

import app.json.FragmentComponent;

/** Reads a notification action from its values. */
public abstract class ActionFactory {
    public abstract d0_2 create(FragmentComponent values);
}
