package api

/** The outcome of a backend call: Success with the reply, or Empty when the call failed or gave no body. */
sealed class Resource<T> {
    class Success<T>(val value: T) : Resource<T>()
    class Empty<T> : Resource<T>()
}
