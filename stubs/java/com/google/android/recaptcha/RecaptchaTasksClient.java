// Stand-in for the reCAPTCHA SDK's task client: no verification service is reachable here.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
