/*
 * Holds one long text constant in a public static field, and nothing in this class reads, decodes
 * or changes it.
 */
package np.protect.assets.payload;

public class EncodedPayload {
  /**
   * The field is neither final nor private, so any code can read or replace the value at run time.
   */
  public static String payload =
      "YfW92Ca4V0YhBNMIs/hUBVPQG/sYwCtZgxqszZx8tIkPmdCgG5WYBhSvUsXK00AZ6ekQp9AtxEdT10nTGge3C767PYtWR3NMqV+TQlVmpPUURpfsrit7B4a3lL0eymtaUA3Zo2z8IF3SM2eHFdRNerfBOZGkGINiK28vHy6PQFK2zeoTPBZKpaUKwSmx6KZvxsvVGNduLoOWZxo6EJRfWwrTMydkNUABF5Xap500YMWHKfSWbEOTrgxFQuqdgYBpmb3xPt+rHmpm91/5vD5bIK+gVAx78nOYcYOVgb2BbkE4KLxaOU6uXdULU2MVOjmZk7OHiBFTFCOd2Yot3e16VIPPbhaMzX0vamCBBfZ5BUJIfp3OuTrFNmp5L4Bartu0y7+a6X41Njuhlwf8SDJVW8I7A25UZU5s5BYivq8BpsUl95XyCqh5Kdl4H7E3nNBQhsafCpev+1XiJ6uWDpL8vNNDkA1RTj0exE+IOndormuNBiNxSLxPa6GwUrBfoFtbGJn6zkYKKQtc0Xib6f/ByGwFd8m/SDIq9YD3bNoUCyaKI2ieNPK1z5WosH7MBwsUM+0JrGsms5roho4P7PaP9nGlQ03dl5ITS5N76yQYVo5NeDfxrfktlkc5O0rJRIFXtw5yFSofXCkzam8TCjgRdhYaJOVcZKv/w+WSU3nbi8gfcUviM5KStfJgZjbNbWXdmZ41m9RYzU8WKroVLMSawf30x1FXE72MD21X7dkx9E1CfpOgoxfh8QpbZ1tgdBy2dLJQVnG4UsmJ+npROn4Bay9HiG073qkSd4Gf8fH7Ik7FaAA4nO+kbNbAF9NltSVC55pF+grSTLBt2Viicfjh1A==";
}
