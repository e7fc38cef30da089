package unnamed;

/** Stand-in for Firebase Auth's call that carries a reCAPTCHA token. */
public interface RecaptchaCall {
    Object withToken(String token);
}
