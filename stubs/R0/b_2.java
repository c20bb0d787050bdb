// Stands in for WorkManager's constraint listener under this name (the type datastore.DataStoreLambda
// removes from the tracker); the app calls none of its members.
package R0;

public interface b_2 {
}
