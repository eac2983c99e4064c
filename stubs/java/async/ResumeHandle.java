// Stand-in for OneSignal's continuation type that a suspending backend call resumes with its result.
package async;

public interface ResumeHandle<T> {
}
