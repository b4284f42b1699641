// The shrinker's name for Navigation's NavDirections; a() is getArguments, b() getActionId.
package p.s;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public interface k extends NavDirections {

    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
