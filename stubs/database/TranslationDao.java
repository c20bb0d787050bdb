// Stand-in for a library's data-access object, used only by TranslationCallback classId 2 (library internals no job
// reaches).
package database;

public class TranslationDao {
}
