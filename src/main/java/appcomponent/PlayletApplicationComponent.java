package appcomponent;

import com.quatetix.playletapp.application.PlayletApplication;

/**
 * Injector of the application, implemented by the singleton component; Hilt_PlayletApplication casts to it.
 */
public interface PlayletApplicationComponent {
    void injectPlayletApplication(PlayletApplication playletApplication);
}
