/*
 * Builds an in-memory view of the device's images from MediaStore and tracks the user's current
 * selection against a maximum. Images are grouped into folders by bucket id, plus one extra folder
 * of recent photos. A single shared instance comes from getInstance. getFolders and
 * getFolderImages call loadAllImages lazily; it first fills thumbnailPaths through queryThumbnails
 * and readThumbnails, then reads every image row into folderMap and imageMap. Selection changes go
 * through select and deselect, which notify the registered SelectionListener. All state lives in
 * plain maps and lists with no locking.
 */
package com.lorvizo.imagepicker.model;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lorvizo.imagepicker.R;
import com.lorvizo.imagepicker.util.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImageRepository {

    /**
     * Key of the recent folder in folderMap. The comparator in getFolders finds that folder by its
     * display name, not by this key.
     */
    public static final String RECENT_PHOTO_ID = "recent_photo_id";
    public static final String MAX_SELECTION = "maximum_selection";
    /**
     * Singleton slot, filled by getInstance and cleared by reset.
     */
    private static ImageRepository instance;
    Context context = null;
    ContentResolver mResolver = null;
    /**
     * Thumbnail file path for each image id. Keys are decimal strings so that lookups with the _ID
     * strings from the image query match.
     */
    HashMap<String, String> thumbnailPaths = new HashMap<>();
    /**
     * Filled by readAlbums with one string map per audio album row.
     */
    List<HashMap<String, String>> albumList = new ArrayList<>();
    /**
     * Bucket id to folder, plus RECENT_PHOTO_ID for the recent folder; cleared and rebuilt on each
     * loadAllImages.
     */
    HashMap<String, ImageFolder> folderMap = new HashMap<>();
    /**
     * Image file path to item. It is not cleared between loads, so a reload only replaces entries
     * for paths that appear again.
     */
    HashMap<String, ImageItem> imageMap = new HashMap<>();
    List<ImageItem> selectedImage = new ArrayList<>();
    /**
     * Defaults to one, so a single selection makes isSelectionFull true until setMaxSelection
     * raises the limit.
     */
    private int maximumSelection = 1;
    private Logger logger = Logger.getLogger(ImageRepository.class);
    SelectionListener listener;
    /**
     * Set at the end of loadAllImages; getFolders and getFolderImages check it to skip reloading.
     */
    boolean loaded = false;
    /**
     * Only reachable through getInstance, which passes the application context; a null context
     * leaves context and mResolver null.
     */
    private ImageRepository(Context context) {
        if(this.context == null && context != null) {
            this.context = context;
            this.mResolver = context.getContentResolver();
        }
    }

    /**
     * Callback fired by select and deselect with the item whose state changed.
     */
    public interface SelectionListener {
        void onSlectChanged(ImageItem imageItem);
    }

    /**
     * Looks up one image's file path by its MediaStore _ID. When no row matches, the read on the
     * unpositioned cursor throws inside the inner try, which swallows it, so the method returns
     * null. Any query failure is logged and also yields null.
     */
    private String getImagePathById(String imageId) {
        try {
            String[] thumbColumns= { MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA };
            Cursor c = mResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    thumbColumns,
                    MediaStore.Images.Media._ID + "=?",
                    new String[]{ imageId },
                    null
            );

            if (c != null) {
                String data = null;
                try {
                    c.moveToFirst();
                    data = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
                } catch (Exception e) {
                } finally {
                    c.close();
                }

                return data;
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

        return null;
    }

    /**
     * Rebuilds folderMap from all external images, newest modification first. Thumbnails are
     * queried first because each ImageItem takes its thumbnail path from thumbnailPaths when it is
     * created. Every image goes into its bucket folder and, while there is room, into the recent
     * folder, so the same item object sits in both lists.
     */
    private void loadAllImages() {
        folderMap.clear();

        Cursor cursor = null;
        try {
            queryThumbnails();
            String[] projection = { MediaStore.Images.Media._ID,
                                    MediaStore.Images.Media.BUCKET_ID,
                                    "picasa_id",
                                    MediaStore.Images.Media.DATA,
                                    MediaStore.Images.Media.DISPLAY_NAME,
                                    MediaStore.Images.Media.TITLE,
                                    MediaStore.Images.Media.SIZE,
                                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME
            };

            // The recent folder is stored under RECENT_PHOTO_ID and named from a string resource,
            // which the getFolders comparator checks against.
            final ImageFolder recentFolder = new ImageFolder();
            recentFolder.name = context.getString(R.string.recent_photo);
            recentFolder.images = new ArrayList<>();
            recentFolder.folderId = RECENT_PHOTO_ID;

            folderMap.put(RECENT_PHOTO_ID, recentFolder);

            // Sorting by DATE_MODIFIED descending is what makes the first rows fill the recent
            // folder.
            cursor = mResolver.query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    projection,
                    null,
                    null,
                    MediaStore.Images.Media.DATE_MODIFIED + " desc"
            );

            if (cursor != null) {
                // An empty result skips the loop but still leaves the recent folder in folderMap
                // and reaches loaded = true.
                if (cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws if a column is missing; the exception is caught
                    // and logged below.
                    int photoIDIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
                    int photoPathIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    int photoNameIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
                    int bucketIdIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
                    int totalNumCount = cursor.getCount();

                    do {
                        String imageId = cursor.getString(photoIDIndex);
                        String path = cursor.getString(photoPathIndex);
                        String name = cursor.getString(photoNameIndex);
                        String bucketId = cursor.getString(bucketIdIndex);

                        // The first image of a bucket creates its folder, named from that row's
                        // bucket display name.
                        ImageFolder folder = folderMap.get(bucketId);
                        if(folder == null) {
                            folder = new ImageFolder();
                            folderMap.put(bucketId, folder);
                            folder.images = new ArrayList<>();
                            folder.name = name;
                            folder.folderId = bucketId;
                        }

                        folder.imageCount++;
                        ImageItem item = new ImageItem();
                        item.setImageId(imageId);
                        item.setImagePath(path);
                        // Null when no thumbnail row exists for this image.
                        item.setThumbnailPath(thumbnailPaths.get(imageId));
                        folder.images.add(item);
                        imageMap.put(path, item);

                        // Caps the recent folder at 100 items. Rows arrive newest first, so these
                        // are the 100 newest; for example, the 101st row goes only into its bucket
                        // folder.
                        if(recentFolder.images.size() < 100) {
                            recentFolder.images.add(item);
                            recentFolder.imageCount++;
                        }

                    } while(cursor.moveToNext());
                }
            } else {
                // no cursor: leave the repository marked as not loaded
                return;
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        // Reached even when the query loop threw and was logged, so loaded becomes true with
        // whatever folders were built up to that point.
        try {
            for(Map.Entry<String, ImageFolder> entry : folderMap.entrySet()) {
                ImageFolder folder = entry.getValue();
                for(int i = 0; i < folder.images.size(); i++) {
                    ImageItem item = folder.images.get(i);

                }
            }
            loaded = true;
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Reads audio album rows into albumList. A null cursor makes readAlbums throw, which it
     * catches and logs.
     */
    private void loadAlbums() {
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM, MediaStore.Audio.Albums.ALBUM_ART, MediaStore.Audio.Albums.ALBUM_KEY, MediaStore.Audio.Albums.ARTIST, MediaStore.Audio.Albums.NUMBER_OF_SONGS };
            cursor = mResolver.query(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, projection, null, null, null);
            readAlbums(cursor);
        } catch (Exception e) {
            logger.error(e.getMessage());
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Fills thumbnailPaths from the thumbnails table; the cursor is closed here whether or not
     * reading succeeds.
     */
    private void queryThumbnails() {
        Cursor cursor = null;
        try {
            String[] projection = { MediaStore.Images.Thumbnails._ID, MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA };
            cursor = mResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null, null, null);
            readThumbnails(cursor);
        } catch (Exception e) {
            logger.error(e.getMessage());
        } finally {
            if(cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Maps each thumbnail's image id to its file path. If several thumbnails share an image id,
     * the last row read wins.
     */
    private void readThumbnails(Cursor cursor) {
        if(null == cursor) {
            return;
        }

        try {
            if(cursor.moveToFirst()) {
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails._ID);
                int imageIdIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
                int dataIndex = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);

                do {
                    int id = cursor.getInt(idIndex);
                    int imageId = cursor.getInt(imageIdIndex);
                    String data = cursor.getString(dataIndex);

                    thumbnailPaths.put("" + imageId, data);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Clears the selection and drops the singleton, so the next getInstance builds a new
     * repository that loads images again.
     */
    public void reset() {
        selectedImage.clear();
        instance = null;
    }

    /**
     * Wraps the application context so the shared instance does not hold the caller's Activity.
     * Later calls ignore their context argument.
     */
    public static ImageRepository getInstance(Context context) {
        if(instance == null) {
            instance = new ImageRepository(context.getApplicationContext());
        }

        return instance;
    }

    /**
     * Columns are found with getColumnIndex. The numeric id and song count are stored as strings;
     * for example, 12 songs becomes "12".
     */
    private void readAlbums(Cursor cursor) {
        try {
            if(cursor.moveToFirst()) {
                final int albumIdColumn = cursor.getColumnIndex(android.provider.MediaStore.Audio.Albums._ID);
                final int albumColumn = cursor.getColumnIndex(android.provider.MediaStore.Audio.AlbumColumns.ALBUM);
                final int albumArtColumn = cursor.getColumnIndex(android.provider.MediaStore.Audio.AlbumColumns.ALBUM_ART);
                final int albumKeyColumn = cursor.getColumnIndex(android.provider.MediaStore.Audio.AlbumColumns.ALBUM_KEY);
                final int artistColumn = cursor.getColumnIndex(android.provider.MediaStore.Audio.AlbumColumns.ARTIST);
                final int numSongsColumn = cursor.getColumnIndex(android.provider.MediaStore.Audio.AlbumColumns.NUMBER_OF_SONGS);

                do {
                    int id = cursor.getInt(albumIdColumn);
                    String albumColVal = cursor.getString(albumColumn);
                    String albumArt = cursor.getString(albumArtColumn);
                    String albumKeyColVal = cursor.getString(albumKeyColumn);
                    String artist = cursor.getString(artistColumn);
                    int numOfSongs = cursor.getInt(numSongsColumn);
                    HashMap<String,String> map = new HashMap<>();
                    map.put("_id", id+"");
                    map.put("album",albumColVal);
                    map.put("albumArt",albumArt);
                    map.put("albumKey",albumKeyColVal);
                    map.put("artist",artist);
                    map.put("numOfSongs",numOfSongs+"");

                    albumList.add(map);
                } while(cursor.moveToNext());
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Example: with a maximum of 3, the third selected item makes this true.
     */
    public boolean isSelectionFull() {
        return selectedImage.size() >= maximumSelection;
    }

    /**
     * True when the lower-cased name contains either literal; a null or empty name matches
     * neither.
     */
    boolean isCameraFolder(String folderName) {
        folderName = !TextUtils.isEmpty(folderName) ? folderName.toLowerCase() : "";
        if ((folderName.contains("camera")) || folderName.contains("相机")) {
            return true;
        }
        return false;
    }

    /**
     * An item already in the list (by equals) is ignored and fires no callback. This method does
     * not check maximumSelection; callers test that with isSelectionFull.
     */
    public void select(ImageItem item) {
        if(!selectedImage.contains(item)) {
            selectedImage.add(item);

            if(listener != null) {
                listener.onSlectChanged(item);
            }
        }
    }

    /**
     * Returns the live list, so changes made by the caller alter the repository's selection.
     */
    public List<ImageItem> getSelectedItems() {
        return selectedImage;
    }

    /**
     * Loads images on an explicit refresh or on first use, then returns a newly sorted list of
     * folders. The order is the recent folder first, then camera folders, then larger folders
     * before smaller ones. Example: two non-camera folders with 5 and 12 images come out as 12,
     * then 5. Returns null if loading or sorting throws.
     */
    public List<ImageFolder> getFolders(boolean refresh) {
        try {
            // Evaluates the same as refresh || !loaded.
            if (refresh || !refresh && !loaded) {
                loadAllImages();
            }

            List<ImageFolder> folders = new ArrayList<>(folderMap.values());
            Collections.sort(folders, new Comparator<ImageFolder>() {
                @Override
                public int compare(ImageFolder lhs, ImageFolder rhs) {
                    boolean lhsDefaultCameraSet = isCameraFolder(lhs.name);
                    boolean rhsDefaultCameraSet = isCameraFolder(rhs.name);
                    logger.debug("pic#name:%s, lhsDefaultCameraSet:%s", lhs.name, lhsDefaultCameraSet);
                    logger.debug("pic#name:%s, rhsDefaultCameraSet:%s", rhs.name, rhsDefaultCameraSet);
                    // The recent folder is recognised by its resource name, so a bucket with the
                    // same display name would also sort first.
                    if (context.getString(R.string.recent_photo).equals(lhs.name)) return -1;
                    else if (context.getString(R.string.recent_photo).equals(rhs.name)) return 1;
                    else if (lhsDefaultCameraSet && !rhsDefaultCameraSet) return -1;
                    else if (rhsDefaultCameraSet && !lhsDefaultCameraSet) return 1;
                    else return rhs.imageCount > lhs.imageCount ? 1 : rhs.imageCount < lhs.imageCount ? -1 : 0;
                }
            });

            return folders;
        } catch (Exception e) {
            logger.error(e.getMessage());
        }

        return null;
    }

    /**
     * Loads lazily like getFolders. The cast holds because loadAllImages creates every folder's
     * list as an ArrayList, and the returned list is the folder's own list, not a copy.
     */
    public ArrayList<ImageItem> getFolderImages(String folderId) {
        if(!loaded) {
            loadAllImages();
        }

        ImageFolder folder = folderMap.get(folderId);
        return (ArrayList<ImageItem>) folder.images;
    }

    /**
     * Notifies the listener even when the item was not selected.
     */
    public void deselect(ImageItem item) {
        selectedImage.remove(item);
        if(listener != null) {
            listener.onSlectChanged(item);
        }
    }

    /**
     * Takes effect on the next isSelectionFull call; items already selected are kept even if they
     * now exceed the limit.
     */
    public void setMaxSelection(int max) {
        maximumSelection = max;
    }

    public int getMaxSelection() {
        return maximumSelection;
    }

    public void setSelectionListener(SelectionListener listener) {
        this.listener = listener;
    }
}
