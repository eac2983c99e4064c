package app.session

import app.preferences.PreferencesService
import com.onesignal.common.modeling.q_2
import com.onesignal.common.modeling.t_2

/**
 * Store of [SessionModel] instances kept under the name "session".
 */
class SessionModelStore(prefs: PreferencesService) :
    t_2<SessionModel>(
        q_2({ SessionModel() }, "session", prefs)
    )
